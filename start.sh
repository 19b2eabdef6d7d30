#!/bin/sh
# Starts the app in its host (Robolectric) against the back-end stand-in and prints the Home screen.
cd "$(dirname "$0")" && exec mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false "$@"
