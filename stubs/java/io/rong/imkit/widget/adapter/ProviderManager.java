// Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.ProviderManager), written from the
// app's callers: the row providers of a list; an item's view type is the index of the first
// provider that accepts it.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderManager<T> {
    private final List<IViewProvider<T>> providers = new ArrayList<>();
    private IViewProvider<T> defaultProvider;

    public ProviderManager() {
    }

    public ProviderManager(List<IViewProvider<T>> providers) {
        if (providers != null) {
            this.providers.addAll(providers);
        }
    }

    public void addProvider(IViewProvider<T> provider) {
        if (provider != null && !providers.contains(provider)) {
            providers.add(provider);
        }
    }

    public void addProvider(int index, IViewProvider<T> provider) {
        if (provider != null && !providers.contains(provider)) {
            providers.add(Math.max(0, Math.min(index, providers.size())), provider);
        }
    }

    public void removeProvider(IViewProvider<T> provider) {
        providers.remove(provider);
    }

    /** Replaces the first provider of the same class as oldClass with the new one. */
    public void replaceProvider(Class<?> oldClass, IViewProvider<T> provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldClass) {
                providers.set(i, provider);
                return;
            }
        }
        addProvider(provider);
    }

    public void setDefaultProvider(IViewProvider<T> provider) {
        this.defaultProvider = provider;
    }

    public List<IViewProvider<T>> getProviders() {
        return providers;
    }

    public int getProviderCount() {
        return providers.size();
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) {
                return i;
            }
        }
        return -1;
    }

    public IViewProvider<T> getProvider(int viewType) {
        if (viewType >= 0 && viewType < providers.size()) {
            return providers.get(viewType);
        }
        return defaultProvider;
    }

    public IViewProvider<T> getProvider(T item) {
        return getProvider(getItemViewType(item, 0));
    }
}
