// Stand-in for the Umeng SDK share/socialize module: written from this project's calls only, not the vendor's code.
package com.umeng.socialize.media;

/** A web page to share. */
public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) { this.url = url; }

    public String toUrl() { return url; }
}
