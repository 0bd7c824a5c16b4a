// Stand-in for the Facebook SDK's GraphRequest, not served here: a Graph API request; the stand-in makes none.
package com.facebook;

public final class GraphRequest {

    private GraphRequest() {
    }
}
