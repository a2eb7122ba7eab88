/*
 * Empty public class with no members; it only suppresses weaker-access and unused warnings.
 */
package com.weldeto.member;

@SuppressWarnings({"WeakerAccess", "unused"})
public class DataBindingInfo {
}
