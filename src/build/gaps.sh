#!/usr/bin/env bash
# The gap list: compiles the whole tree (src/main/java + stubs/, left-out list ignored) in its own
# build folder ($GAPS_DIR, default target-full) and prints the errors by file. Kotlin and javac run
# apart, so javac's errors show even while Kotlin fails (Java files then miss the Kotlin classes too).
set -uo pipefail
cd "$(dirname "$0")/../.."
out=${GAPS_DIR:-$PWD/target-full}; mkdir -p "$out"
mvn -q -B generate-sources -Dleftout.ignore=true -Dbuild.dir="$out" > "$out/prepare.log" 2>&1 ||
  { cat "$out/prepare.log"; exit 1; }
mvn -q -B dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" > /dev/null 2>&1
m2=${M2_REPO:-$HOME/.m2/repository}
jar() { find "$m2/$1" -name "$2" | sort | tail -1; }
stdlib=$(jar org/jetbrains/kotlin/kotlin-stdlib/2.1.21 'kotlin-stdlib-2.1.21.jar')
kcp=$(jar org/jetbrains/kotlin/kotlin-compiler/2.1.21 '*.jar'):$stdlib
kcp+=:$(jar org/jetbrains/kotlin/kotlin-script-runtime/2.1.21 '*.jar'):$(jar org/jetbrains/kotlin/kotlin-reflect '*.jar')
kcp+=:$(jar org/jetbrains/intellij/deps/trove4j '*.jar'):$(jar org/jetbrains/annotations/13.0 '*.jar')
kcp+=:$(jar org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm '*.jar')
cp="$(cat "$out/cp.txt"):$out/classes:$stdlib"
srcs=("$out/filtered-src" "$out/generated-sources/r")
find "${srcs[@]}" -name '*.kt' -o -name '*.java' > "$out/all-sources.txt"
grep '\.java$' "$out/all-sources.txt" > "$out/java-sources.txt"
rm -rf "$out/kt-classes" "$out/java-classes"
: > "$out/kotlin.log"
for try in 1 2 3 4 5 6; do   # a file that crashes the Kotlin compiler is reported and set aside
  java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 1.8 \
    -Xnullability-annotations=@android.annotation:warn -classpath "$cp" -d "$out/kt-classes" \
    @"$out/all-sources.txt" > "$out/kotlin-run.log" 2>&1
  cat "$out/kotlin-run.log" >> "$out/kotlin.log"
  crash=$(grep -o 'While analysing [^:]*' "$out/kotlin-run.log" | head -1 | cut -d' ' -f3)
  [ -n "$crash" ] || break
  grep -vxF "$crash" "$out/all-sources.txt" > "$out/s.txt"; mv "$out/s.txt" "$out/all-sources.txt"
done
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 8 -proc:none -cp "$cp:$out/kt-classes" \
  -d "$out/java-classes" @"$out/java-sources.txt" > "$out/javac.log" 2>&1
cat "$out/kotlin.log" "$out/javac.log" |
  awk '/^[^ ]*\.(kt|java):[0-9]+(:[0-9]+)?: error/ { if (e) print e; e = $0; next }
       e && /^ *symbol:/ { sub(/^ */, ""); e = e " [" $0 "]"; print e; e = "" } END { if (e) print e }' |
  sed -E "s#^([^ ]*/)?filtered-src/##" | sort -t: -k1,1 -k2,2n |
  awk -F: '{ if ($1 != f) { f = $1; print f } ; sub(/^[^:]*:/, ""); print "    " $0 }'
grep -o 'While analysing [^:]*' "$out/kotlin.log" | sort -u | sed "s#.*/filtered-src/#compiler crash, set aside: #"
echo "kotlin files with errors: $(grep -hE '^[^ ]*\.kt:[0-9]+:[0-9]+: error' "$out/kotlin.log" | cut -d: -f1 | sort -u | wc -l)"
echo "java files with errors: $(grep -hE '^[^ ]*\.java:[0-9]+: error' "$out/javac.log" | cut -d: -f1 | sort -u | wc -l)"
