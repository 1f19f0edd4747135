#!/usr/bin/env bash
# Links every source file of src/main/java and stubs/ into one source root, leaving out the files
# named in not-built.txt (one path a line, then '#' and the reason).
#   $1 = ${project.basedir}   $2 = output dir   $3 = true: ignore the list (compile everything)
#   $4 = the list (default not-built.txt)
set -euo pipefail
BASE=$1; OUT=$2; ALL=${3:-false}; LIST=${4:-$1/not-built.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
skip=$(mktemp); files=$(mktemp)
if [ "$ALL" != true ] && [ -f "$LIST" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$LIST" | grep -v '^$' > "$skip" || true
fi
cd "$BASE"
for root in src/main/java stubs; do
  [ -d "$root" ] && find "$root" -type f \( -name '*.java' -o -name '*.kt' \) >> "$files"
done
n=0
while read -r f; do
  root=src/main/java; case $f in stubs/*) root=stubs ;; esac
  rel=${f#"$root"/}
  mkdir -p "$OUT/$(dirname "$rel")"
  if ! ln -s "$BASE/$f" "$OUT/$rel"; then
    echo "select-sources: $rel stands in both src/main/java and stubs/" >&2; exit 1
  fi
  n=$((n + 1))
done < <(sort "$files" | grep -vxF -f "$skip" || true)
rm -f "$skip" "$files"
echo "select-sources: $n source files linked into $OUT"
