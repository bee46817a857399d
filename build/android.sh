#!/usr/bin/env bash
# The Android steps of the build, run by Maven at generate-sources:
# 1. unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into target/classes, its res/
#    and manifest into target/aar/NAME/ (old aapt rejects <id name=…/>: rewritten to <item type="id" …/>); classes
#    that name the old support library's views and helpers get the androidx ones (build/jetifier.txt);
# 2. aapt compiles src/main/res with the AARs' res/ into R.java for the app's package, each AAR's package and the
#    packages named in build/r-packages.txt, and into target/app.ap_, the resource package that Robolectric reads.
# Arguments: framework-res.apk, the build directory, the R source directory.
set -euo pipefail
framework=$1 target=$2 out=$3
classes=$target/classes
mkdir -p "$classes" "$target/aar"
for file in "$target"/aars/*.aar; do
  name=$(basename "$file" .aar)
  dir=$target/aar/$name
  [ "$file" -ot "$dir" ] && continue
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$file" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    # classes compiled against the old support library are rewritten to androidx (build/Jetify.java)
    if [ -f "$jar" ] && unzip -p "$jar" '*.class' | grep -aE 'android/support/(v4/(view|content|widget)|v7|design)/' >/dev/null; then
      java -cp "$target/jetifier/*" build/Jetify.java build/jetifier.txt "$jar" "$jar.jetified" && mv "$jar.jetified" "$jar"
    fi
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes" 2>/dev/null
    # Kotlin's module files name the files of top-level members (viewModelScope, lifecycleScope)
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
  if [ -d "$dir/res" ]; then
    grep -rl '<id name=' "$dir/res" --include='*.xml' | xargs -r sed -i 's/<id name=/<item type="id" name=/g' || true
  fi
  touch "$dir"
done

res_dirs=(-S src/main/res)
packages=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
while read -r p; do packages+=("$p"); done < <(grep -v '^#' build/r-packages.txt | grep -v '^$' || true)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$out" && mkdir -p "$out"
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_dirs[@]}" "${assets[@]}" \
  -I "$framework" -J "$out" --extra-packages "$extra" -F "$target/app.ap_"
