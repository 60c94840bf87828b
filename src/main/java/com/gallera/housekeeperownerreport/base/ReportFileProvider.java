/*
 * Adds no behavior to the AndroidX FileProvider, which shares app files through content URIs.
 */
package com.gallera.housekeeperownerreport.base;

import androidx.core.content.FileProvider;

public class ReportFileProvider extends FileProvider{
}
