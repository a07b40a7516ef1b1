package com.raldator.en.bafenyilib.request.Bean;

/**
 * A server reply whose "data" is read by Gson.
 */
public class BaseEntity<T> {
    public T data;

    public T getData() {
        return data;
    }
}
