#!/usr/bin/env bash
# Links every source file of src/main/java and stubs/ into one source root, leaving out the files
# named in not-built.txt (one path a line, then '#' and the reason).
#   $1 = ${project.basedir}   $2 = output dir   $3 = true: ignore the list (compile everything)
#   $4 = the list (default not-built.txt)
set -euo pipefail
BASE=$1; OUT=$2; ALL=${3:-false}; LIST=${4:-$1/not-built.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
skip=$(mktemp)
if [ "$ALL" != true ] && [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' > "$skip" || true
fi
cd "$BASE"
for root in src/main/java stubs; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | sort | { grep -vxF -f "$skip" || true; } | while read -r f; do
    rel=${f#"$root"/}
    mkdir -p "$OUT/$(dirname "$rel")"
    ln -s "$BASE/$f" "$OUT/$rel"
  done
done
rm -f "$skip"
echo "select-sources: $(find "$OUT" -type l | wc -l) source files linked into $OUT"
