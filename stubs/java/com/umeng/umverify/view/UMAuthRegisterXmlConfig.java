// Stand-in for the Umeng one-click login SDK (umverify): written from this project's calls only, not the vendor's code.
package com.umeng.umverify.view;

/** A custom layout and its delegate for the auth page. */
public class UMAuthRegisterXmlConfig {
    private final int layoutId;
    private final UMAbstractPnsViewDelegate delegate;

    private UMAuthRegisterXmlConfig(int layoutId, UMAbstractPnsViewDelegate delegate) {
        this.layoutId = layoutId;
        this.delegate = delegate;
    }

    public int getLayoutId() { return layoutId; }

    public UMAbstractPnsViewDelegate getDelegate() { return delegate; }

    public static class Builder {
        private int layoutId;
        private UMAbstractPnsViewDelegate delegate;

        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            this.layoutId = layoutId;
            this.delegate = delegate;
            return this;
        }

        public UMAuthRegisterXmlConfig build() { return new UMAuthRegisterXmlConfig(layoutId, delegate); }
    }
}
