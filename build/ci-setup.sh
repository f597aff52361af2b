#!/usr/bin/env bash
# Everything the Maven build needs beyond Java 17 + Maven (Debian 12 packages; amd64 and arm64 alike).
# Run once per machine as root (CI: before `mvn -B test`).
set -euo pipefail
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null 2>&1 \
   || ! command -v gcc >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -q
  apt-get install -y -q aapt android-framework-res unzip gcc
fi
aapt version
