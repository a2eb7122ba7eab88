#!/usr/bin/env bash
# Called by the Maven build (generate-sources): unpacks the AARs that Maven copied to
# <build dir>/aars, puts their classes on the class path, writes BuildConfig, and has Debian's
# aapt compile the app's and the AARs' resources into <build dir>/resources.ap_ and make R.
# Arguments: <build dir> <framework-res.apk> <Environment.Defaults preset>
set -euo pipefail
out=$1 framework=$2 environment=$3
gen=$out/generated-sources/android
mkdir -p "$out/aar" "$out/classes" "$out/assets" "$gen/com/weldeto/member"

res_args=(-S src/main/res) packages=()
for aar in "$out"/aars/*/*.aar; do
    dir=$out/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out/classes"; fi
    done
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$out/assets/"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$package" ] && packages+=("$package")
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$out/assets/"

cat > "$gen/com/weldeto/member/BuildConfig.java" <<JAVA
package com.weldeto.member;

import com.weldeto.member.storage.Environment;

/** Made by the build (build/android-resources.sh); the preset comes from -Denvironment. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weldeto.member";
    public static final int VERSION_CODE = 21314;
    public static final String VERSION_NAME = "6.36.0";
    public static final Environment ENVIRONMENT = Environment.Defaults.$environment.environment;
}
JAVA

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_args[@]}" -A "$out/assets" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
