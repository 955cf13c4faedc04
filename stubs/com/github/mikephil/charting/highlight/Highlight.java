// Stand-in for MPAndroidChart's Highlight: a highlighted value of a chart.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
