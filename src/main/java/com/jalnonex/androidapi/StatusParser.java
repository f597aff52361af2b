package com.jalnonex.androidapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Status parser class to parse payload bytes of a responses that are competent of
 * including status data (for example that can be sent by barriers after the status
 * command invocation).
 */
final class StatusParser {

    /**
     * Checks whether the barrier is initialized or not by checking the connected bit
     * in the <code>bytes</code>. If it is not set, raises <code>BarrierException</code>
     * with <code>BARRIER_NOT_INITIALIZED</code> error.
     */
    private void checkInitialized() {

        // Bit 0 of status byte 3.
        byte byte3 = bytes.get(3);
        barrierState.connected = (byte3 & (byte) 0x01) == 0x01;

        if (!barrierState.connected){
            throw new BarrierException(BarrierError.BARRIER_NOT_INITIALIZED);
        }
    }

    /**
     * Throws exception if RTCC is not set.
     */
    private void checkClockSet() {
        // Bit 1 (0x02) of status byte 3. A clear bit rejects the status.
        boolean clockSet = (bytes.get(3) &(byte)0x00000002) == 0x00000002;
        if (!clockSet) {
            throw new BarrierException(BarrierError.RTCC_NOT_SET);
        }
    }

    /**
     * Checks whether the barrier is jammed by masking the 3rd bit of the
     * <code>bytes</code> field.
     */
    private void parseJammed() {

        // Bit 3 (0x08) of status byte 3.
        boolean jammed = (bytes.get(3) & (byte)0x00000008)==0x00000008;
        if (jammed){
            barrierState.barrierState = BarrierState.JAMMED;
        } else {
            barrierState.barrierState = BarrierState.UNKNOWN;
        }
    }

    /**
     * Obstructed info parser.
     */
    private void parseObstructed(){
        // Bit 7 survives sign extension. For 0x80 the promoted int is 0xFFFFFF80, and masking
        // gives 0x80.
        barrierState.calibrated = (bytes.get(3) & 0b10000000)==0b10000000;
    }

    /**
     * Positional status info parser.
     */
    private void parsePosition() {

        // Bits 4 and 5 give a position index from 0 to 3. For example, a status byte of 0x23 gives
        // (0x23 & 0x30) >> 4 = 2.
        BarrierState tempState = BarrierState.fromIndex((bytes.get(3) & 0b00110000) >> 4);

        if((tempState == BarrierState.LOWERED || tempState == BarrierState.RAISED)
                && barrierState.barrierState != BarrierState.JAMMED){
            // Reaching LOWERED or RAISED while not jammed asks for the connection to close. This
            // happens before the new state is stored.
            callbacks.onDisconnectRequested();
        }

        // A jammed state keeps priority over position. Because parseJammed has already reset the
        // state to UNKNOWN, equality only holds when the position decodes to UNKNOWN.
        if (barrierState.barrierState == BarrierState.JAMMED
                || barrierState.barrierState == tempState){
            return;
        }

        barrierState.barrierState = tempState;
    }

    /**
     * Parser for low battery info.
     */
    private void parseEnabled() {
        // Bit 0 of flags byte 1.
        barrierState.hasLowBattery = (bytes.get(1) & 0b00000001)==0b00000001;
    }

    /**
     * Battery level parser.
     */
    private void parseBatteryLevel() {
        // Stored as a signed byte, so raw values above 127 read as negative (0xC8 gives -56).
        barrierState.batteryLevel = bytes.get(2);
    }

    /**
     * Manual status bit parser.
     */
    private void parseManual() {
        barrierState.manual = (bytes.get(3) & 0b01000000)==0b01000000;
    }

    /**
     * Stores raw bytes block of the payload as a list of <code>Byte</code> objects.
     * @param payload payload bytes of the received response
     */
    private void fillBytes(byte[] payload) {
        // The list is reused across calls, so it is cleared to keep no bytes from the previous
        // payload.
        bytes.clear();

        for (byte aPayload : payload) {
            bytes.add(aPayload);
        }
    }

    /**
     * Parser for status.
     */
    private void parseStatus() {
        parseEnabled();
        parseBatteryLevel();
        parseManual();
    }

    /**
     * Gets status data from response byte array. This data is held then retrieved with the
     * status listener.
     *
     * @param payload received response bytes
     * @param pendingAction action that is requested by the pending move operation
     */
    BarrierStatus parse(byte[] payload, BarrierCommand pendingAction) {
        // Keeps response bytes 2 to 5. Status byte 3 is therefore response[5]. A response shorter
        // than 6 bytes is zero-padded by copyOfRange.
        payload = getPayload(payload);

        fillBytes(payload);

        // Order matters. Each check throws on failure, and parseJammed must run before
        // parsePosition, which reads the state it sets.
        checkClockSet();
        checkInitialized();
        parseJammed();
        parseObstructed();
        parsePosition();

        // Only STATUS refreshes the battery, low battery and manual fields. Otherwise they keep
        // the values from an earlier parse.
        if (pendingAction == BarrierCommand.STATUS) {
            parseStatus();
        }

        // The same instance is returned on every call, so later parses also change the object the
        // listener already holds.
        return barrierState;
    }

    /**
     * Gets rid of the headers of the response and makes it available
     * to get parsed for status.
     * @param response response array without any alterations
     * @return payload of the response
     */
    private byte[] getPayload(byte[] response) {
        return Arrays.copyOfRange(response, payloadStart, payloadStart + payloadLength);
    }

    private BarrierStatus barrierState;
    private List<Byte> bytes;
    private DeviceCallbacks callbacks;

    /**
     * The 4-byte status block starts at response byte 2. Within it, byte 1 holds the flags, byte 2
     * the battery level and byte 3 the status bits.
     */
    private final int payloadStart = 2;
    private final int payloadLength = 4;
    private final int fieldLength = 4;
    private final int flagsIndex = 1;
    private final int batteryIndex = 2;
    private final int statusIndex = 3;

    StatusParser(DeviceCallbacks cb) {
        this.callbacks = cb;
        barrierState = new BarrierStatus();
        bytes = new ArrayList<>();
    }
}
