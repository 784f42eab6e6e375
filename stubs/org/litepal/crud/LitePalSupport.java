// Stand-in for LitePal's LitePalSupport (LitePal is not served by a registry): the plain base class
// of the app's entities; nothing of the app stores them.
package org.litepal.crud;

public class LitePalSupport {
}
