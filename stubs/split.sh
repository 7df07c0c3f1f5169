#!/bin/sh
# Splits the stand-ins of stubs/stand-ins.txt into a file a type under target/stubs, then compiles them.
set -e
rm -rf target/stubs
awk '
FNR == NR { if ($1 == "package") h = h "import " substr($2, 1, length($2) - 1) ".*;\n"; next }
$1 == "package" { p = $2; d = "target/stubs/" substr(p, 1, length(p) - 1); gsub(/\./, "/", d); system("mkdir -p " d); next }
/^(@|public)/ { if (f) close(f); match($0, /(class|interface|enum|record) [A-Za-z0-9]+/); f = d "/" substr($0, RSTART, RLENGTH) ".java"; sub(/\/[a-z]+ /, "/", f)
  print "package " p "\n" h "import java.util.*;\nimport java.util.function.*;\nimport java.lang.annotation.*;" > f }
f { print > f }
' stubs/stand-ins.txt stubs/stand-ins.txt
javac -d target/classes $(find target/stubs -name '*.java')
