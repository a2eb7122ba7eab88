package com.weldeto.member.config;

/**
 * Web endpoints. URLs carry no trailing slash, so an API path starting with "/" is appended as is.
 */
public enum OscarEndpoint {
    MOCK("http://mock-url"),
    PROD("https://www.member-portal.example"),
    BROKER_DEMO("https://demo.member-portal.example");

    private final String url;

    OscarEndpoint(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
