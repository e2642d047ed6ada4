#!/usr/bin/env bash
# Android build step of the plain-Maven build; exec-maven-plugin runs it in generate-sources.
#  1. unpacks every AAR that maven-dependency-plugin (build-classpath, includeTypes=aar)
#     listed in $MAIN_AARS / $TEST_AARS into $AAR_DIR/{main,test}/<group.artifact-version>/;
#  2. extracts each AAR's classes.jar (and libs/*.jar) into $CLASSES_DIR (test AARs:
#     $TEST_CLASSES_DIR): Maven always puts those directories on the compile / test class
#     paths, so javac, kotlinc and surefire see the AAR classes;
#  3. runs Debian's aapt 1, linked against the API 29 framework-res.apk, over the app
#     resources plus the resources of every main AAR, producing
#       - R.java for the app package, for each AAR package whose classes use an R class,
#         and for the app's own extra packages (--extra-packages), all with the same ids;
#       - $RESOURCES_AP (compiled manifest + resources.arsc + res/) for Robolectric.
# Inputs are environment variables, set in the pom.
set -euo pipefail
: "${AAPT:?}" "${FRAMEWORK_RES:?}" "${MANIFEST:?}" "${APP_RES:?}" "${LOCAL_REPO:?}" \
  "${MAIN_AARS:?}" "${TEST_AARS:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" \
  "${TEST_CLASSES_DIR:?}" "${R_GEN_DIR:?}" "${RESOURCES_AP:?}"
OWN_EXTRA_PACKAGES=${OWN_EXTRA_PACKAGES:-}

# unpack_aars LIST_FILE UNPACK_DIR CLASSES_DEST
unpack_aars() {
  local list=$1 unpacked=$2 dest=$3 aar name dir jar
  local -A wanted=()
  mkdir -p "$unpacked" "$dest"
  # a directory name per AAR from its local-repository path: group.artifact-version
  # (com.daimajia.androidanimations:library and com.daimajia.easing:library are both library-2.4.aar)
  if [ -s "$list" ]; then
    while IFS= read -r aar || [ -n "$aar" ]; do
      [ -n "$aar" ] || continue
      name=${aar#"$LOCAL_REPO"/}; name=$(dirname "$(dirname "$(dirname "$name")")")
      name="${name//\//.}.$(basename "$aar" .aar)"
      wanted[$name]=$aar
    done < <(tr ':' '\n' < "$list")
  fi
  # forget AARs that left the dependency graph, with the classes they brought
  for dir in "$unpacked"/*/; do
    [ -d "$dir" ] || continue
    name=$(basename "$dir")
    if [ -z "${wanted[$name]:-}" ]; then
      [ -f "$dir/.classes-list" ] && (cd "$dest" && xargs -r -d '\n' rm -f < "$dir/.classes-list")
      rm -rf "$dir"
    fi
  done
  # unpack new or changed ones (everything again if the classes directory was wiped)
  [ -f "$dest/.aar-classes-stamp" ] || rm -rf "${unpacked:?}"/*/
  for name in "${!wanted[@]}"; do
    aar=${wanted[$name]}; dir="$unpacked/$name"
    [ -f "$dir/.stamp" ] && [ ! "$aar" -nt "$dir/.stamp" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    : > "$dir/.classes-list"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$dest"
      unzip -Z1 "$jar" | grep -v '/$' >> "$dir/.classes-list" || true
    done
    # aapt 1 rejects a format= on a framework attribute inside <declare-styleable>
    # ('Attribute "android:alpha" has already been defined': constraintlayout 2.0.x);
    # aapt2 ignores it. Dropping it is harmless: the framework attribute has its format.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
    fi
    touch "$dir/.stamp"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"   # the AAR jars' manifests mean nothing here
  touch "$dest/.aar-classes-stamp"
}

# ---- sources: $SRC_DIRS less the README's left-out list, copied to $FILTERED_SRC ----
# (javac compiles whatever it finds on its source path and kotlinc has no excludes)
if [ -n "${FILTERED_SRC:-}" ]; then
  leftout=$(mktemp)
  if [ "${LEFTOUT_IGNORE:-false}" != true ]; then
    sed -n '/<!-- left-out:start -->/,/<!-- left-out:end -->/p' "$README" |
      sed -n 's/^- `\([^`]*\)`.*/\1/p' > "$leftout"
  fi
  rm -rf "$FILTERED_SRC"; mkdir -p "$FILTERED_SRC"
  IFS=: read -ra src_dirs <<< "$SRC_DIRS"
  for src in "${src_dirs[@]}"; do
    [ -d "$src" ] || continue
    rel_root=${src#"$(dirname "$README")"/}
    (cd "$src" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) |
      { grep -vxFf <(sed -n "s|^$rel_root/||p" "$leftout") || true; } > "$leftout.files"
    tar -C "$src" -cf - -T "$leftout.files" | tar -C "$FILTERED_SRC" -xf -
  done
  rm -f "$leftout" "$leftout.files"
fi

unpack_aars "$MAIN_AARS" "$AAR_DIR/main" "$CLASSES_DIR"
unpack_aars "$TEST_AARS" "$AAR_DIR/test" "$TEST_CLASSES_DIR"

# ---- aapt ----
rm -rf "$R_GEN_DIR"; mkdir -p "$R_GEN_DIR" "$(dirname "$RESOURCES_AP")"
res_args=(-S "$APP_RES")      # -S order = priority: the app first, then the AARs
pkgs=()
for dir in "$AAR_DIR"/main/*/; do
  dir=${dir%/}
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  # an R class for each AAR whose classes use one (AAR R fields are not constants:
  # the classes read them at run time from the R class generated here)
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$dir/R.txt" ] && [ -f "$dir/classes.jar" ] &&
     [ "$(unzip -p "$dir/classes.jar" '*.class' | grep -a -c "${pkg//.//}/R"'\$')" -gt 0 ]; then
    pkgs+=("$pkg")
  fi
done
[ -n "$OWN_EXTRA_PACKAGES" ] && pkgs+=(${OWN_EXTRA_PACKAGES//:/ })
extra=$(IFS=:; echo "${pkgs[*]}")

cmd=("$AAPT" package -f -m --auto-add-overlay
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  "${res_args[@]}"
  ${APP_ASSETS:+-A "$APP_ASSETS"}
  -J "$R_GEN_DIR"
  --extra-packages "$extra"
  --output-text-symbols "$(dirname "$RESOURCES_AP")"
  -F "$RESOURCES_AP")
printf '%q ' "${cmd[@]}" > "$(dirname "$RESOURCES_AP")/aapt-command.txt"
"${cmd[@]}"
