/*
 * Declares an empty request type with no fields, constructors or methods.
 */
package com.weldeto.member.member.models;

public class MemberRequest {
}
