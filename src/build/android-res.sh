#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and links all resources with aapt into target/resources.ap_ and R.java.
# The app's own second R packages (module.core and the modules the Kotlin code imports) come
# from --extra-packages, so each holds every resource id with the app's final values.
set -euo pipefail
cd "$(dirname "$0")/../.."
aar=target/aar
mkdir -p target/classes target/generated-sources/r
res=() pkgs=(com.android.yunhu.health.module.core com.android.yunhu.health.doctor.module.patientmanage
  com.android.yunhu.health.doctor.module.reception com.android.yunhu.cloud.workstation.module.scancode
  com.selredor.lib.both3)
for f in "$aar"/*.aar; do
  d=${f%.aar}
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d target/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d target/classes; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # The pre-AndroidX support library is there for its classes only (Glide 3 names them); its
  # resources would clash with AndroidX's.
  case "$p" in android.support.*|android.arch.*) continue ;; esac
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
# Test-only AARs (androidx.test) go to the test class path.
mkdir -p target/test-classes
for f in target/aar-test/*.aar; do
  [ -f "$aar/$(basename "$f")" ] && continue
  unzip -p "$f" classes.jar > target/aar-test/tmp.jar && unzip -qo target/aar-test/tmp.jar -x 'META-INF/*' -d target/test-classes
done
