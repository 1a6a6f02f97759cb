#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources):
# unpacks the AARs that copy-dependencies put in target/aar (classes onto the class path, res/ patched
# for Debian's aapt 10), copies src/main/java less build/excluded.txt into target/src, and runs aapt,
# which writes R.java for the app and each library package and the resource package Robolectric loads.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
t=target
if [ ! -f $t/aar/.unpacked ]; then
  rm -rf $t/aar/x $t/aar/res
  for kind in main test; do
    dest=$t/classes; [ $kind = test ] && dest=$t/test-classes
    mkdir -p "$dest"
    for aar in $t/aar/$kind/*.aar; do
      [ -e "$aar" ] || continue
      name=$(basename "$aar" .aar)
      x=$t/aar/x/$name
      mkdir -p "$x"
      unzip -q -o "$aar" -d "$x"
      for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x "META-INF/MANIFEST.MF" "META-INF/*.SF" "META-INF/*.RSA" "META-INF/*.DSA" 2>/dev/null || true
      done
      if [ $kind = main ] && [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        r=$t/aar/res/$name
        mkdir -p "$r" && cp -r "$x/res/." "$r/"
        find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
          -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
        find "$r" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2 >> $t/aar/packages.txt
      fi
    done
  done
  touch $t/aar/.unpacked
fi

rm -rf $t/src && mkdir -p $t/src
tar -C src/main/java -cf - --exclude-from=build/excluded.txt . | tar -C $t/src -xf -

gen=$t/generated-sources/r
rm -rf $gen && mkdir -p $gen
res_args=(-S src/main/res)
for r in $t/aar/res/*; do res_args+=(-S "$r"); done
packages=$( (sort -u $t/aar/packages.txt; echo androidx.databinding.library) | grep -v '^com.talderio$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" --extra-packages "$packages" -J $gen -F $t/app.ap_
