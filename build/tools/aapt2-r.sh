#!/bin/bash
# aapt2-r.sh MANIFEST APP_RES ANDROID_JAR AAR_DIR OUT_DIR
# Compiles the app's res and every AAR's res (AAR_DIR/*/res) with aapt2, links them into OUT_DIR/resources.ap_
# and writes R.java for the app package and for every AAR package that has an R.txt (--extra-packages),
# plus OUT_DIR/test-config/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
manifest=$(readlink -f "$1"); appres=$(readlink -f "$2"); androidjar=$(readlink -f "$3"); aars=$(readlink -f "$4"); out=$5
mkdir -p "$out"; out=$(readlink -f "$out")
rm -rf "$out/compiled" "$out/r" "$out/test-config"; mkdir -p "$out/compiled" "$out/r" "$out/test-config/com/android/tools"
overlays=(); pkgs=()
for d in "$aars"/*/; do
  d=${d%/}; n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$out/compiled/$n.zip"
    overlays+=(-R "$out/compiled/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir "$appres" -o "$out/compiled/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link --warn-manifest-validation -o "$out/resources.ap_" -I "$androidjar" --manifest "$manifest" \
  "${overlays[@]}" -R "$out/compiled/app.zip" --auto-add-overlay \
  --java "$out/r" ${extra:+--extra-packages "$extra"} --output-text-symbols "$out/R.txt" > "$out/link.log" 2>&1 \
  || { cat "$out/link.log" >&2; echo "aapt2 link failed" >&2; exit 1; }
grep -v "Unknown chunk type" "$out/link.log" || true
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$out/test-config/com/android/tools/test_config.properties" <<P
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
P
echo "aapt2: $(find "$out/r" -name R.java | wc -l) R.java files, $(wc -l < "$out/R.txt") symbols, $(du -k "$out/resources.ap_" | cut -f1) KiB resources.ap_"
