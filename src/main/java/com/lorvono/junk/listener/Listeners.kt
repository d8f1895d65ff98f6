package com.lorvono.junk.listener

import app.clean.observer.CleanFragmentAction
import app.clean.observer.CleanResultObserver
import app.clean.observer.CleanSceneLauncher
import app.clean.observer.CleanSummaryObserver
import app.clean.observer.ItemSelectLambda
import app.feed.link.Settings2
import app.model.Segment

// The WeChat/QQ clean page's listeners under the names TxCleanFragment imports. Each stands in app/clean/observer
// as the class that takes the fragment and has the function type of the slot it fills (JunkCleanupContainer's
// action / toggle / item-selected, the view model's Segment data, the clean task's Settings2 results).
typealias CleanupSelectListener = CleanSceneLauncher
typealias CleanupStartListener = ItemSelectLambda
typealias CleanupFinishListener = CleanFragmentAction
typealias CleanupStateObserver = CleanSummaryObserver<Segment>
typealias ScanResultObserver = CleanResultObserver<Settings2>
