/*
 * Fluent builder that collects a context and a tag, then creates a TaggedComponentImpl tied to the
 * parent component. Both setters must be called before build, or the checks there reject it.
 */
package ads.client.internal;

import android.content.Context;

public final class ComponentBuilder implements TaggedComponentBuilder {
    public final AdsComponent4 parentComponent;
    public Context context;
    public String tag;

    public ComponentBuilder(AdsComponent4 component, BuilderToken token) {
        this.parentComponent = component;
    }

    @Override
    public final TaggedComponentBuilder setTag(String tag) {
        // A null tag throws a NullPointerException immediately instead of failing later at build.
        if (tag == null)
            throw null;
        this.tag = tag;
        return this;
    }

    @Override
    public final TaggedComponent build() {
        Checks.requireSet(this.context, Context.class);
        Checks.requireSet(this.tag, String.class);
        return new TaggedComponentImpl(this.parentComponent, this.context, this.tag, null);
    }

    @Override
    public final TaggedComponentBuilder setContext(Context context) {
        if (context == null)
            throw null;
        this.context = context;
        return this;
    }
}
