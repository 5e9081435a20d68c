/* Stand-in for the Facebook SDK 3 HTTP methods. */
package com.facebook;

public enum HttpMethod {
	POST
}
