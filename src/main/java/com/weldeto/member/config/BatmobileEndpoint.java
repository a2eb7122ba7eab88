package com.weldeto.member.config;

import retrofit.Endpoint;

/**
 * API endpoints, handed to Retrofit as they are. MOCK is not reached over the network: its API is
 * served from the bundled assets.
 */
public enum BatmobileEndpoint implements Endpoint {
    MOCK("http://mock-url"),
    PROD("https://api.member-portal.example"),
    BROKER_DEMO("https://api-demo.member-portal.example");

    private final String url;

    BatmobileEndpoint(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getName() {
        return name();
    }

    public boolean isMock() {
        return this == MOCK;
    }
}
