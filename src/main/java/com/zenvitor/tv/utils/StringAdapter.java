package com.zenvitor.tv.utils;

import c.c.b.I;

import java.io.IOException;

public class StringAdapter extends I<String> {
    @Override
    public String a(c.c.b.d.b_2 reader) throws IOException {
        if (reader.peek() == c.c.b.d.c_2.NULL) {
            reader.G();
            return "";
        }
        return reader.H();
    }

    @Override
    public void a(c.c.b.d.d_2 writer, String value) throws IOException {
        if (value == null) {
            writer.z();
            return;
        }
        writer.g(value);
    }
}
