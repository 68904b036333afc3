#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the class path, makes the R classes
# with Debian's aapt and copies the sources that are in the build (all of src/main/java but the
# files named in tools/excluded-sources.txt) to the folder that kotlinc and javac compile.
set -euo pipefail
AAR_DIR=$1 CLASSES=$2 R_DIR=$3 AP=$4 SRC_OUT=$5
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$CLASSES" "$R_DIR"
res_args=() pkgs=()
for aar in "$AAR_DIR"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name=#<item type="id" name=#g' -e '/<attr name="android:lStar"\/>/d' {} +
    fi
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$CLASSES"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$CLASSES"; done
    touch "$dir"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -S src/main/res \
  "${res_args[@]}" -I "$FRAMEWORK" -J "$R_DIR" -F "$AP" --extra-packages "$extra"

mkdir -p "$SRC_OUT"
rsync -a --delete --delete-excluded --exclude-from=<(grep -v '^#' tools/excluded-sources.txt | sed '/^$/d; s#^#/#') \
  src/main/java/ "$SRC_OUT/"
