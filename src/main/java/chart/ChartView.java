package chart;

import ui.base.MvpView;

/**
 * Named only by app/di (ActivityModule and its factory); no screen uses it.
 */
public interface ChartView extends MvpView {
}
