#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <target>/aars: their classes go on the class path
# (<target>/classes; the test-only monitor into <target>/test-classes), their res/ folders get the
# small rewrites that Debian's aapt (v1, API 29 framework) needs, and aapt links them with
# src/main/res into R classes (<target>/generated-sources/r) and the resource table <target>/app.ap_
# that Robolectric loads.
set -euo pipefail
target=$1
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$target/aar
rdir=$target/generated-sources/r
mkdir -p "$target/classes" "$target/test-classes" "$unpacked"

res_dirs=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    dest=$target/classes
    case $name in monitor-*|espresso-*) dest=$target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
        s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
        s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;
        s#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr $1#g;
        s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g'
      find "$dir/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
    fi
  fi
  if [ -d "$dir/res" ]; then
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

if [ ! -f "$target/app.ap_" ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer "$target/app.ap_" | head -n 1)" ]; then
  rm -rf "$rdir" && mkdir -p "$rdir"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    "${res_dirs[@]}" -J "$rdir" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/app.ap_"
  # the generated javadoc makes R.java about 100 MB; without it javac is three times faster
  find "$rdir" -name R.java -print0 | xargs -0 perl -0pi -e 's#/\*.*?\*/##gs'
fi
