/*
 * FileProvider subclass with no added behaviour; all file sharing comes from FileProvider.
 */
package com.valdavel.supertaste.widget;

import androidx.core.content.FileProvider;

public final class PhotoFileProvider extends FileProvider {

}
