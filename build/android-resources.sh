#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the class path
# and runs aapt over the app's and the libraries' resources (R sources and target/resources.ap_).
set -euo pipefail
target="$1"
aar="$target/aar"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res=(-S src/main/res)
# The libraries' assets (fonts) go into the package as an APK build merges them.
assets="$target/assets"
rm -rf "$assets"; mkdir -p "$assets"
packages=(com.talmelor.base)
for f in "$aar"/*.aar "$aar"/*.apklib; do
  name=$(basename "$f"); name=${name%.*}
  case "$name" in library-2.4.1) name=viewpagerindicator ;; esac
  dir="$aar/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; unzip -qo "$f" -d "$dir"; fi
  out="$target/classes"
  case "$name" in monitor-*) out="$target/test-classes" ;; esac
  # The view-pager indicator's apklib carries an old support-v4 jar: only its sources are used.
  jars=("$dir"/classes.jar "$dir"/libs/*.jar)
  [ "$name" = viewpagerindicator ] && jars=()
  for jar in "${jars[@]}"; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
  if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$assets/"; fi
done
# Of the view-pager indicator's sources only the circle indicator is used (IcsLinearLayout no longer
# compiles against current Android).
vpi="$target/generated-sources/viewpagerindicator/com/viewpagerindicator"
mkdir -p "$vpi"
cp "$aar"/viewpagerindicator/src/com/viewpagerindicator/{CirclePageIndicator,PageIndicator}.java "$vpi"/
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" -A "$assets" "${res[@]}"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.talmelor
PROPS
