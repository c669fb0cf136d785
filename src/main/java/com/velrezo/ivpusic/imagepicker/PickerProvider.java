/*
 * Subclasses FileProvider unchanged, giving this library its own provider class.
 */
package com.velrezo.ivpusic.imagepicker;

import androidx.core.content.FileProvider;

public class PickerProvider extends FileProvider {

}
