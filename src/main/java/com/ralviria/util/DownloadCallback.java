package com.ralviria.util;

/**
 * The download manager's callback. No download is started in the app's files, so there is
 * nothing to be told of.
 */
public class DownloadCallback implements com.xckevin.a.c {
}
