/*
 * Provider that builds a new RequestListener on each get from the application context and the
 * current client info.
 */
package ads.client.internal;

import android.content.Context;

public final class SignalBuilderProvider implements ProviderFactory<RequestListener> {
    public final InjectProvider<Context> contextProvider;
    public final InjectProvider<ClientInfo> clientInfoProvider;

    public SignalBuilderProvider(InjectProvider<Context> contextProvider, InjectProvider<ClientInfo> clientInfoProvider) {
        this.contextProvider = contextProvider;
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final RequestListener get() {
        // The context provider must be an AppContextProvider; any other implementation throws
        // ClassCastException here, and its context() is read instead of get().
        Context context = ((AppContextProvider) this.contextProvider).context();
        ClientInfo clientInfo = this.clientInfoProvider.get();
        return new RequestListener(context, clientInfo);
    }
}
