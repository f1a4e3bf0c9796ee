package com.facebook;

/** Stand-in for the Facebook Graph response that comes with a GraphRequest's answer. */
public class GraphResponse {
    GraphResponse() {
    }
}
