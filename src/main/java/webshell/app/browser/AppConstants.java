/*
 * Final class with no members.
 */
package webshell.app.browser;

public final class AppConstants {
}
