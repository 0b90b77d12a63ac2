package com.valrotec.android.start

import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream

/** An SVGA 2 file as the parser reads it: a zlib-packed movie whose parameters give 20 fps and 10 frames. */
fun svgaFile(): ByteArray {
    val params = byteArrayOf(0x18, 20, 0x20, 10)
    val movie = byteArrayOf(0x12, params.size.toByte()) + params
    val out = ByteArrayOutputStream()
    DeflaterOutputStream(out).use { it.write(movie) }
    return out.toByteArray()
}
