package com.facebook;

import java.util.Set;

/**
 * Stand-in for a Facebook access token: a token string made at sign-in, the signed-in user's id,
 * the permissions granted, and (standing in for Facebook's Graph server) the user's name and
 * e-mail, which GraphRequest.newMeRequest answers from.
 */
public class AccessToken {

    private final String token;
    private final String userId;
    private final Set<String> permissions;
    final String name;
    final String email;

    public AccessToken(String token, String userId, Set<String> permissions, String name, String email) {
        this.token = token;
        this.userId = userId;
        this.permissions = permissions;
        this.name = name;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
