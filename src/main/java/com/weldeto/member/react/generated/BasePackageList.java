/*
 * Supplies the local authentication and secure store module packages as one list.
 */
package com.weldeto.member.react.generated;

import expo.modules.localauthentication.LocalAuthenticationPackage;
import expo.modules.securestore.SecureStorePackage;

import java.util.Arrays;
import java.util.List;

public class BasePackageList {
  public List<org.unimodules.core.interfaces.Package> getPackageList() {
    // Each call makes fresh package instances in a fixed-size list, so adding or removing entries
    // throws.
    return Arrays.<org.unimodules.core.interfaces.Package>asList(
        new LocalAuthenticationPackage(),
        new SecureStorePackage()
    );
  }
}
