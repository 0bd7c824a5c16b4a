package com.talmelor.model;

/**
 * Where a request or case came from. The app only carries the value; no constant is named here.
 */
public enum ServiceRequest$RequestReferer {
}
