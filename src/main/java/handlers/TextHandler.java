/*
 * Starts asynchronous work for a URL and reports the outcome as a boolean.
 */
package handlers;

public interface TextHandler {
    boolean startAsync(String url);
}
