#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes into target/classes, links the app's
# and the libraries' resources with aapt2 (R.java for every package, the resource apk that Robolectric
# reads) and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
T=$root/target
W=$T/aar-work
C=$T/classes
R=$T/generated-sources/r
mkdir -p "$W" "$C/META-INF" "$R" "$T/res-work"

# The framework's resources: resources.arsc and the manifest of android-all 13, as a small apk.
fw=$T/framework/android.apk
if [ ! -f "$fw" ]; then
  (cd "$T/framework" && unzip -q -o android-all-13.jar resources.arsc AndroidManifest.xml && zip -q -0 android.apk resources.arsc AndroidManifest.xml)
fi

packages=()
links=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$W/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      unzip -Z1 "$jar" > /dev/null 2>&1 || continue
      unzip -q -o "$jar" -d "$C" -x 'META-INF/*' || [ $? -eq 11 ]
      for m in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
        unzip -p "$jar" "$m" > "$C/META-INF/$name-$(basename "$m")"
      done
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # aapt2 2.19 does not know <macro>: each reference to one is replaced by its value.
      python3 - "$d/res" <<'EOF'
import os, re, sys
res = sys.argv[1]
files = [os.path.join(dp, f) for dp, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
for f in files:
    macros.update(macro.findall(open(f, encoding='utf-8').read()))
if macros:
    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)].strip(), macro.sub('', text))
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
EOF
      aapt2 compile --dir "$d/res" -o "$d/res.zip"
    fi
    touch "$d/.done"
  fi
  if [ -f "$d/res.zip" ]; then
    links+=(-R "$d/res.zip")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done

app=$T/res-work/app.zip
rm -f "$app"
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o "$app"
  links+=(-R "$app")
fi
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf "$R" && mkdir -p "$R"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${links[@]}" "${assets[@]}" \
  --java "$R" --extra-packages "$extra" -o "$T/resources.apk"

mkdir -p "$C/com/android/tools"
cat > "$C/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.ui.mobile
EOF
