#!/usr/bin/env bash
# The gap list: compiles the whole tree, left-out list ignored, in its own build folder, and prints
# the compiler's errors grouped by file (Kotlin errors stop the build before javac: fix those first).
cd "$(dirname "$0")/../.."
mvn -B compile -Dleftout.ignore=true -Dbuild.dir="$PWD/target-full" > target-full.log 2>&1
grep -E '^\[ERROR\] /|^e: ' target-full.log | sed -E 's#^(\[ERROR\]|e:) ##; s#.*/filtered-src/##' |
  sort | awk -F'[:(]' '{ if ($1 != f) { f = $1; print f } ; print "    " $0 }'
echo "files with errors: $(grep -E '^\[ERROR\] /|^e: ' target-full.log | sed -E 's#.*/filtered-src/##; s#[:(].*##' | sort -u | wc -l)"
