/*
 * Request body for registering a push token, holding the token with app and service strings; all
 * three are set once in the constructor and exposed only through getters.
 */
package com.weldeto.member.fcm.models;

public class RegisterTokenRequest {
    private String token;
    private String app;
    private String service;

    public RegisterTokenRequest(String token, String app, String service) {
        this.token = token;
        this.app = app;
        this.service = service;
    }

    public String getToken() {
        return token;
    }

    public String getApp() {
        return app;
    }

    public String getService() {
        return service;
    }
}
