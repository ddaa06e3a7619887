// Stand-in for the HTTP library's request type (obfuscated name kept as the code writes it): the
// request a failed call reports. The app reads nothing from it.
package com.c.a;

public class ag {
}
