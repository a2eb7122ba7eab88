package com.weldeto.member.config;

/**
 * Analytics projects. Each constant carries the key of the project its events are sent to.
 */
public enum AnalyticsConfig {
    DEV("member-android-dev"),
    PROD("member-android-prod"),
    BROKER_DEMO("member-android-broker-demo");

    private final String projectKey;

    AnalyticsConfig(String projectKey) {
        this.projectKey = projectKey;
    }

    public String getProjectKey() {
        return projectKey;
    }
}
