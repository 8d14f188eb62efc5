// Stand-in for the engine's native data buffer (brl.databuffer), written from its callers: a
// block of bytes with ints stored little-endian.
package com.selratec.yapubg;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class BBDataBuffer {
    ByteBuffer _data;

    public boolean _New(int length, boolean direct) {
        _data = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        return true;
    }

    public int Length() {
        return _data == null ? 0 : _data.capacity();
    }

    public void Discard() {
        _data = null;
    }

    public int PeekByte(int addr) {
        return _data.get(addr);
    }

    public void PokeByte(int addr, int value) {
        _data.put(addr, (byte) value);
    }

    public int PeekInt(int addr) {
        return _data.getInt(addr);
    }

    public void PokeInt(int addr, int value) {
        _data.putInt(addr, value);
    }
}
