package com.weldeto.member.models;

/**
 * Metadata that accompanies a response. Holds no fields, so an instance carries nothing beyond its
 * type.
 */
public class Meta {
}
