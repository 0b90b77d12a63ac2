package com.valrotec.module.main.bean

/**
 * Wraps the list of room codes whose seat info is cached, so the list can be stored as one JSON
 * object ({"data": [...]}) and read back with Gson.
 */
class RoomCodeListWrapper(var data: List<String> = arrayListOf())
