// A stand-in for Instabug's survey view types: the survey starts as a partial card and can open in full.
package com.instabug.survey.ui;

public enum ViewType {
    PARTIAL,
    PRIMARY
}
