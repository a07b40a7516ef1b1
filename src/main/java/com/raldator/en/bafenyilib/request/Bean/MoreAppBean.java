/*
 * A plain holder for one picture URL string, with its getter.
 */
package com.raldator.en.bafenyilib.request.Bean;

public class MoreAppBean {
    public String picUrl;

    public String getPicUrl() {
        return picUrl;
    }
}
