/*
 * Empty abstract base class that declares no members or behavior.
 */
package app.chapter.pager

abstract class BaseState
