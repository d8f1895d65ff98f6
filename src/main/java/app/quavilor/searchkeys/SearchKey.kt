/*
 * Holds one mutable search key as text, with a no-argument constructor.
 */
package app.quavilor.searchkeys

class SearchKey(var key: String) {

    constructor() : this("")

}
