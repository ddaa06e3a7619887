package com.xckevin.a;

/**
 * Stand-in for the download manager: the callback told of downloads. No download is
 * started in these files, so it has no events.
 */
public interface c {
}
