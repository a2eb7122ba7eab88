package com.weldeto.member.config;

/**
 * Feature flags. Each environment enables a set of them; the constant names are the keys seen by
 * JavaScript and by the stored overrides.
 */
public enum FeatureFlag {
    ACCOUNT_SETTINGS,
    DEBUG_SETTINGS_MENU_ITEMS,
    SEARCH_ANCHOR,
    PROVIDER_PROFILE_ERROR_FLAG,
    DRUG_PROFILE_REDESIGN,
    MESSAGING_FIRST_EXPERIMENT,
    ONE_TIME_PAYMENTS,
    DOCUMENT_CENTER,
    SPANISH_TRANSLATION,
    CONSULTATION_NOTES_RX_COST_ESTIMATES,
    CONSULTATION_NOTES_V2,
    PATIENT_INTAKE_TEST_ENTRY_POINT,
    PATIENT_INTAKE
}
